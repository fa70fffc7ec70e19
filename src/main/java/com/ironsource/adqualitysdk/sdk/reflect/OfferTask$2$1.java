package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.List;

final class OfferTask$2$1 extends BaseTask {
      private List list;
      private OfferTask$2 holder;

      OfferTask$2$1(OfferTask$2 holder, List list) {
        super();
        this.holder = holder;
        this.list = list;
      }

      @Override
      public final void doWork() {
        OfferTask.processList(holder.offerTask, list);
      }
    }

package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.List;

final class OfferTask$2$1 extends BaseTask {
      private List list;
      private OfferTask$2 outerClassInstance;

      OfferTask$2$1(OfferTask$2 outerClassInstance, List list) {
        super();
        this.outerClassInstance = outerClassInstance;
        this.list = list;
      }

      @Override
      public final void doWork() {
        OfferTask.processList(outerClassInstance.this$0, list);
      }
    }

/*
 * Task that, when run, stores its list on the holder's offer entry through OfferEntry.processList,
 * which copies it.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.List;

final class OfferItemsTask extends BaseTask {
      private List list;
      private OfferEntryHolder holder;

      OfferItemsTask(OfferEntryHolder holder, List list) {
        super();
        this.holder = holder;
        this.list = list;
      }

      @Override
      public final void doWork() {
        OfferEntry.processList(holder.offerTask, list);
      }
    }

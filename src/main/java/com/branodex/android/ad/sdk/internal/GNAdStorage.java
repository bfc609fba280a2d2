/*
 * Abstract ad storage with open, update, list and close, plus static helpers that bracket each use
 * with open() and close(). updateAdvertisement persists one ad. resendAll reloads all stored ads
 * and asks the given HttpRequest to resend impressions and clicks whose sending was started or had
 * failed. A null storage makes both helpers do nothing.
 */
package com.branodex.android.ad.sdk.internal;

import android.util.Log;

import java.util.List;

/* default */ abstract class GNAdStorage {

	public abstract void open();
	public abstract void update(final GNAdvertisement adv);
	public abstract List<GNAdvertisement> list();
	public abstract void close();

	/* default */ static void updateAdvertisement(final GNAdStorage storage, final GNAdvertisement adv) {
		if (storage != null) {
			storage.open();
			try {
				storage.update(adv);
			} finally {
				storage.close();
			}
		}
	}

	/* default */ static void resendAll(final GNAdStorage storage, final HttpRequest httpRequest) {
		if (storage != null) {
			storage.open();
			int impCnt = 0;
			int clickCnt = 0;
			try {
				for (final GNAdvertisement adv: storage.list()) {
					switch (adv.getImpStatus()) {
					case IMP_SENT_STARTED:
						// No break: an impression that was started but never finished is marked as
						// failed and then falls through to be resent like a failure.
						adv.setImpStatus(GNAdvertisement.ImpStatus.IMP_SENT_FINISHED_FAILURE);
					case IMP_SENT_FINISHED_FAILURE:
						httpRequest.sendImpression(adv);
						impCnt++;
						break;
					default:
						// noop
					}

					switch (adv.getClickStatus()) {
					case CLICK_SENT_STARTED:
						// Same fall-through for clicks: STARTED becomes FAILURE and is resent;
						// SUCCESSFULLY and UNCLICKED are left alone.
						adv.setClickStatus(GNAdvertisement.ClickStatus.CLICK_SENT_FINISHED_FAILURE);
					case CLICK_SENT_FINISHED_FAILURE:
						httpRequest.sendClick(adv);
						clickCnt++;
						break;
					default:
						// noop
					}
				}
			} finally {
				// Closing in finally keeps the database from staying open if listing or a send
				// throws.
				storage.close();
			}

			if (Log.isLoggable("GNAdStorage", Log.INFO)) {
				Log.i(
						"GNAdStorage",
						"Resend done. Num of ads for which imp is resent: " + impCnt + ", Num of ads for which click is resent: " + clickCnt);
			}
		}
	}
}

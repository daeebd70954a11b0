// Stand-in for the in-app billing helper: there is no billing service, so every product answers
// unpaid. Only a test may mark a product paid, through setPaidForTest.
package purchase;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class PurchaseHelper {
	private static final Set<String> paidForTest = new HashSet<>();

	public PurchaseHelper(Activity activity, PurchaseListener listener) {
	}

	/** Starts the purchase of productId; returns whether the product is paid. */
	public boolean purchase(Activity activity, String productId) {
		boolean paid = paidForTest.contains(productId);
		Log.i("Purchase", productId + (paid ? ": paid" : ": unpaid"));
		return paid;
	}

	/** For tests only: marks productId paid (or unpaid again). */
	public static void setPaidForTest(String productId, boolean paid) {
		if (paid)
			paidForTest.add(productId);
		else
			paidForTest.remove(productId);
	}
}

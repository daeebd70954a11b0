// Stand-in for the billing helper's listener interface (the activity's ActivityHolder2 implements it).
package purchase;

public interface PurchaseListener {
}

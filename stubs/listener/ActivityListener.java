// Stand-in for the activity listener interface of an outside library; it declares no methods.
package listener;

public interface ActivityListener {
}

/**
 * Stand-in for the phone billing SDK's purchase call. No purchase can be made here: it always
 * answers not paid. Only a test's own call may set paid.
 */
public final class Billing {
	static boolean paid = false;

	public static void pay(int item, PaymentListener listener) {
		listener.onPaymentResult(paid);
	}
}

/**
 * Stand-in for the phone billing SDK's callback interface (the SDK itself is not to be had):
 * the SDK calls it once with the result of a purchase.
 */
public interface PaymentListener {
	void onPaymentResult(boolean success);
}

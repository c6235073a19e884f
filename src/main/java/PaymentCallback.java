/**
 * Records a payment outcome in static paymentState, 1 for success and 2 otherwise, and logs it.
 */
public final class PaymentCallback implements PaymentListener
{
  public static int paymentState = 0;
  
  public final void onPaymentResult(boolean success)
  {
    if (success)
    {
      paymentState = 1;
      System.out.println("callback-----支付成功");
      return;
    }
    paymentState = 2;
    System.out.println("callback-----未完成支付");
  }
}

package co.tallato.nycf.payment;

/**
 * Injects dependencies into a PaymentActivity instance.
 */
public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}

/*
 * Interface with one method taking a TicketActivationActivity instance.
 */
package co.tallato.nycf.activity;

public interface TicketActivationActivity_GeneratedInjector {
  void injectTicketActivationActivity(TicketActivationActivity ticketActivationActivity);
}

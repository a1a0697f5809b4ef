/*
 * Callbacks that ask to play an AdContent with its AdItem and report that the player has finished.
 */
package co.tallato.nycf.model.ads;

public interface AdsListener {
  void shouldPlayContent(AdContent adContent, AdItem adItem);

  void playerDidFinish();
}

/*
 * Kind of ad media. AdContent.getMediaType returns VIDEO for mp4 mime types and IMAGE otherwise.
 */
package co.tallato.nycf.model.ads;

public enum AdMediaType {
  IMAGE,
  VIDEO
}

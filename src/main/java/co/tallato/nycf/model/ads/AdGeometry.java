package co.tallato.nycf.model.ads;

import java.io.Serializable;

/**
 * Geometry entry of a playlist, kept so a playlist parcels whole.
 */
public class AdGeometry implements Serializable {
  private final static long serialVersionUID = -2196380582733447051L;
}

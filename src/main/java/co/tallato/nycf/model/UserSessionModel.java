/*
 * Holds the values of one signed-in session, set once in the constructor and never changed
 * afterwards. Both getCorrelationId overloads rewrite a ### placeholder in the stored id when it
 * is read.
 */
package co.tallato.nycf.model;

public class UserSessionModel {
  private String token;
  private String correlationId;
  private String propertyId;
  private String deviceToken;
  private String email;

  public UserSessionModel(String token,
                          String correlationId,
                          String propertyId,
                          String deviceToken,
                          String someUsername) {
    this.token = token;
    this.correlationId = correlationId;
    this.propertyId = propertyId;
    this.deviceToken = deviceToken;
    // The last constructor argument, someUsername, is what getEmail later returns.
    this.email = someUsername;
  }

  public String getPropertyId() {
    return propertyId;
  }

  /**
   * Replaces every ### in the stored id with token. For example, "abc/###" with token "t1" gives
   * "abc/t1".
   */
  public String getCorrelationId(String deviceId, String token) {
    return correlationId.replace("###", token);
  }

  /**
   * Removes the "/###" text entirely, so "abc/###" reads as "abc". An id without that text comes
   * back unchanged.
   */
  public String getCorrelationId() {
    return correlationId.replace("/###", "");
  }

  public String getToken() {
    return token;
  }

  public String getDeviceToken() {
    return deviceToken;
  }

  public String getEmail() {
    return email;
  }

}

package co.tallato.nycf.model;

/**
 * A magic-link fingerprint with the nonce it was made from and the email it is for.
 */
public class FingerprintModel {
    private final String fingerprint;
    private final String uuid;
    private final String email;

    public FingerprintModel(String fingerprint, String uuid, String email) {
        this.fingerprint = fingerprint;
        this.uuid = uuid;
        this.email = email;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getUuid() {
        return uuid;
    }

    public String getEmail() {
        return email;
    }
}

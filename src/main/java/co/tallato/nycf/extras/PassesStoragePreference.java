package co.tallato.nycf.extras;

/**
 * Represents the user's preference on how to handle the passes
 */
public enum PassesStoragePreference {

    /**
     * Means no preference has been stored. getPassesStoragePreference turns it into CLOUD.
     */
    UNKNOWN(0),

    /** User prefers to store passes on the cloud */
    CLOUD(1),

    /**User prefers to store passes locally*/
    LOCAL(2);

    private int storagePreference;

    private PassesStoragePreference(int storagePreference){
        this.storagePreference = storagePreference;
    }

    public int getStoragePreference() {
        return this.storagePreference;
    }

    /**
     * Reverses getStoragePreference. Any number other than 1 or 2 gives UNKNOWN.
     */
    public static PassesStoragePreference createPassStoragePreference(int systemPreference){
        switch (systemPreference){
            case 1:
                return CLOUD;
            case 2:
                return LOCAL;

        }
        return UNKNOWN;
    }
}

package co.tallato.nycf.model.gtfs.realtime;

/**
 * Capacity category keys. Each type is paired with its _LEFT counterpart;
 * StopTimeUpdate subtracts the _LEFT count from the base count to get the
 * capacity for that type.
 */
enum CountType {
    /**
     * Constant names are matched against category keys, so renaming changes which key is read.
     */
    ADULTS,
    ADULTS_LEFT,
    CHILDREN,
    CHILDREN_LEFT,
    BIKES,
    BIKES_LEFT,
    WHEELCHAIRS,
    WHEELCHAIRS_LEFT
}

/*
 * Pairs each constant with an entity class; the only constant, STOPS, holds Stop.
 */
package co.tallato.nycf.extras;

import co.tallato.nycf.model.gtfs.Stop;

public enum DaoEnum {
    STOPS(Stop.class);

    private Class entityClass;

    DaoEnum(Class entityClass) {
        this.entityClass = entityClass;
    }
}

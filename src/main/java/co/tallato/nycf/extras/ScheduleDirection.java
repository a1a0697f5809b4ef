/*
 * Inbound and outbound schedule directions, each mapped to an integer code: inbound 0, outbound 1.
 */
package co.tallato.nycf.extras;

public enum ScheduleDirection {

    ScheduleDirectionInbound(0), ScheduleDirectionOutbound(1);

    private int direction;

    private ScheduleDirection(int direction){
        this.direction = direction;
    }

    public int getScheduleDirection() {
        return direction;
    }
}

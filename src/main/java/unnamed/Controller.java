/*
 * Contract for reset, pause, stop and release, plus named on/off state switches.
 */
package unnamed;

public interface Controller {

    void reset();

    void pause();

    void stop();

    void setState(String key, boolean on);

    void release();
}

/*
 * Immutable pair of a display name and a path, both fixed at construction and read back through
 * getters.
 */
package player.mix.studio.dj.com.djstudiomixplayer;

public class ItemsHelper {

    private final String name;
    private final String path;


    public ItemsHelper(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the path passed to the constructor.
     */
    public String getPathMusic() {
        return path;
    }
}

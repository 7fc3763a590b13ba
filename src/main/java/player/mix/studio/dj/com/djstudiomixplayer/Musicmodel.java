/*
 * Plain mutable record of id, name and path, each starting as an empty string.
 */
package player.mix.studio.dj.com.djstudiomixplayer;

public class Musicmodel {

    public String id = "";
    public String name = "";
    public String path = "";
}

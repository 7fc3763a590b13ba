package player.mix.studio.dj.com.djstudiomixplayer;

public class ItemsHelper {

    private final String name;
    private final String app_page;


    public ItemsHelper(String name, String app_page) {
        this.name = name;
        this.app_page = app_page;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the app_page value passed to the constructor.
     */
    public String getPathMusic() {
        return app_page;
    }
}

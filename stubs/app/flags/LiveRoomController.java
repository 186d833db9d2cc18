// Stand-in for a Google measurement value wrapper (renamed app.flags.LiveRoomController): holds the value it is given.
package app.flags;

public final class LiveRoomController {
    public final Object value;

    public LiveRoomController(Object value) {
        this.value = value;
    }
}

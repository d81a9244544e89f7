package camera.control;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only a merged library case reaches: just the members it uses.
 */
public final class SwitchBinding {
    public final Controller controller;

    public SwitchBinding(Controller controller) {
        this.controller = controller;
    }

    /** A camera control that can be switched on and off. */
    public interface Controller {
        void setEnabled(boolean enabled);
    }
}

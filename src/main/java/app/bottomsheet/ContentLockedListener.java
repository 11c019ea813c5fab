package app.bottomsheet;

/** Host of the "content locked" sheet; ContentLockedDialog keeps it while attached. */
public interface ContentLockedListener {
}

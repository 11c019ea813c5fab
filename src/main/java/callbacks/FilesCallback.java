package callbacks;

/** Host of ApkFilesFragment (the main screen); the fragment reaches it through casts to MainMenu. */
public interface FilesCallback {
}

/*
 * Holds one directory's path, name, modification time and file count; isDirectory starts true.
 */
package model;

public final class DirectoryModel {
public String path;
public String name;
public long lastModifiedTime;
public int numFiles;
public boolean isDirectory = true;


public DirectoryModel(String path, String name, long lastModifiedTime, int numFiles) {
    this.path = path;
    this.name = name;
    this.lastModifiedTime = lastModifiedTime;
    this.numFiles = numFiles;
}


@Override
public final String toString() {
    // Example: path /a, name a, time 5 and count 2 print as DirectoryModel{isDirectory=true,
    // path='/a', name='a', last_modif_time=5, num_files=2}.
    return "DirectoryModel{isDirectory=" + this.isDirectory + ", path='" + this.path + "', name='" + this.name + "', last_modif_time=" + this.lastModifiedTime + ", num_files=" + this.numFiles + '}';
}
}

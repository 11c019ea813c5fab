/* Stand-in for the file picker's directory entry model (minified c.b_2): a = is a directory, b = path, c = name. */
package c;

public class b_2 {
    public boolean a;
    public String b;
    public String c;

    public b_2(boolean isDirectory, String path, String name) {
        this.a = isDirectory;
        this.b = path;
        this.c = name;
    }
}

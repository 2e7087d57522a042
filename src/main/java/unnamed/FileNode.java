/*
 * A File whose listing returns FileNode children, so a recursive walk keeps the same type at every
 * level.
 */
package unnamed;

import java.io.File;

/** A file or folder the deep scan walks. */
public class FileNode extends File {
    public FileNode(String path) {
        super(path);
    }

    public String getParentPath() {
        return getParent();
    }

    @Override
    public FileNode[] listFiles() {
        String[] names = list();
        // Returns null, as File.list does, when this is not a folder or cannot be read.
        if (names == null) {
            return null;
        }
        FileNode[] nodes = new FileNode[names.length];
        for (int i = 0; i < names.length; i++) {
            nodes[i] = new FileNode(new File(this, names[i]).getPath());
        }
        return nodes;
    }
}

package OPUS.MANAGERS;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * FileListTransferable: create a transferable from an array of files.
 *
 */
class FileListTransferable implements Transferable {
    /**
     * Class constructor.
     *
     * @param	files	an array of one or more File objects.
     *
     */
    public FileListTransferable(Object[] files) {
        // Copies the array into a separate, modifiable list, so later changes to the array do not
        // show here. A null array fails at this point.
        fileList = new ArrayList(Arrays.asList(files));
    }

    /**
     * Method to return the flavors.
     *
     */
    public DataFlavor[] getTransferDataFlavors() {
        // return flavors supported
        return flavors;
    }
 
    /**
     * Is this a supported flavor.
     *
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // check for flavor
        return Arrays.asList(flavors).contains(flavor);
    }
 
    /**
     * Returned data based on flavor.
     *
     */
    public synchronized Object getTransferData(DataFlavor flavor) 
         throws UnsupportedFlavorException {

        /* If the file list Flavor, return array of File objects */
        if (flavor.equals(DataFlavor.javaFileListFlavor))
            return fileList;
 
        /* If the string flavor, return a string */
        else if (flavor.equals(DataFlavor.stringFlavor))
            return fileList.toString();
 
        /* Otherwise not supported */
        else
            throw new UnsupportedFlavorException(flavor);
    }
 
    /**
     * getTransferData serves exactly these two flavors, so keep both places in step when adding
     * one.
     */
    static private DataFlavor flavors[] = {
        DataFlavor.javaFileListFlavor,
        DataFlavor.stringFlavor
    };

    /**
     * The file-list flavor hands out this list itself, so a receiver that edits it changes this
     * transferable's data.
     */
    private List fileList;
}

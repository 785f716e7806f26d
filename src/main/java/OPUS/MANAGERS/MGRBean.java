package OPUS.MANAGERS;

/** Interface for the MGR Beans. Each classes implementing this interface
 *  must have a setFrame() and getPreferredMenu() methods.
 */
public interface MGRBean {
    /** Set the calling managers frame reference
     *
     *  @param frame the MGRFrame of the calling manager
     */
    public void setFrame(MGRFrame frame);

    /** Provide the preferred MGR menu name where this tool should
     *  be placed. Must be the label of one of the MGR Menus.
     *
     *  @return the string of the preferred menu name
     */
    public String getPreferredMenu();
}

package unnamed;

/** The state of the NCX navPoint being read: its labels, level, play order and target. */
public final class XmlConfig {
    public Object navLabels;
    public int level;
    public int playOrder;
    public Object contentSrc;
}

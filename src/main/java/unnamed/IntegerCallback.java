package unnamed;

// What MultiDownloadTask.notifyLoaded hands the status it fetched for an id to: ViewHolderAdapter kind 11 passes it
// on through onSelected.
public interface IntegerCallback extends PositionListener {
}

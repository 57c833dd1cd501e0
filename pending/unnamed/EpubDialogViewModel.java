package unnamed;

public class EpubDialogViewModel {
}

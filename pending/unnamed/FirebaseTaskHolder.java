package unnamed;

public class FirebaseTaskHolder {
}

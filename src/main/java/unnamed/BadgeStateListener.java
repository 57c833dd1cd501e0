package unnamed;

public interface BadgeStateListener {
    void t();
    void q();
    void l(Long l);
}

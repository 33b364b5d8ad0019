package unnamed;

public interface k23 {
}

package unnamed;

public interface yu0 {
}

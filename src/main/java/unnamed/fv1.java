package unnamed;

public abstract class fv1 {
}

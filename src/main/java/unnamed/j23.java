package unnamed;

public interface j23 {
   k23 b(i23 configuration);
}

// Does Forge's part at game start: builds the mod once. Run after the build:
// java -Dfml.gameDir=<game folder> -cp target/classes example/RunMod.java
import com.example.me.adri.essential_spectrite.EssentialSpectriteMod;

public class RunMod {
    public static void main(String[] args) {
        new EssentialSpectriteMod();
    }
}

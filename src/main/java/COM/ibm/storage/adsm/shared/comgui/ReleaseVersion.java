package COM.ibm.storage.adsm.shared.comgui;

/**
 * A version, release and level of the agent.
 */
public class ReleaseVersion
{
    public static final ReleaseVersion VRL_810 = new ReleaseVersion(8, 1, 0);

    final int[] parts;

    public ReleaseVersion(int version, int release, int level)
    {
        parts = new int[] {version, release, level};
    }
}

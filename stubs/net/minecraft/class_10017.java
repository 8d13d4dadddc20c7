// Stand-in for Minecraft's entity render state, class_10017: the name-tag fields the mod sets.
package net.minecraft;

public class class_10017 {
    public class_2561 field_53337;
    public boolean field_53334;
    public class_243 field_53338;
}

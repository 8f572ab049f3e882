// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability: a kind of capability, known by its type's name.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability(String name) {
	}
}

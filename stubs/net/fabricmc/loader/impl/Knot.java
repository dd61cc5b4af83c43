// Stands in for Fabric Loader's Knot, the class loader that weaves in the mixins.
package net.fabricmc.loader.impl;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public final class Knot extends ClassLoader {
	private static final String PARENT_ONLY = "(java|jdk|sun|com\\.google|org\\.objectweb|org\\.spongepowered|net\\.fabricmc\\.loader\\.impl)\\..*";
	public static JsonObject mod;
	private static IConsumer<Phase> phases;
	private static IMixinTransformer transformer;

	public Knot(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		InputStream in = findLoadedClass(name) != null || name.matches(PARENT_ONLY) ? null : getResourceAsStream(name.replace('.', '/') + ".class");
		if (in == null) {
			return super.loadClass(name, resolve);
		}
		try (in) {
			// Bootstraps Mixin lazily when it first defines a class, from the one fabric.mod.json
			// its getResourceAsStream finds; Fabric Loader's Knot sets up Mixin before launching
			// the game and reads fabric.mod.json from every discovered mod.
			if (mod == null) {
				mod = JsonParser.parseReader(new InputStreamReader(getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
				MixinBootstrap.init();
				mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
				phases.accept(Phase.DEFAULT);
			}
			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public static final class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) {
				transformer = factory.createTransformer();
			}
		}

		public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
			phases = phaseConsumer;
		}

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
			ClassNode node = new ClassNode();
			new ClassReader(name).accept(node, readerFlags);
			return node;
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
		public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
		public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
		public String getName() { return "Knot"; }
		public boolean isValid() { return true; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IClassProvider getClassProvider() { return null; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
	}
}

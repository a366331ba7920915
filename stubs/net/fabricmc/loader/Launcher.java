// Stand-in for Fabric Loader: loads the mod with the real Mixin library, then starts the game or data generation.
package net.fabricmc.loader;

import blue.endless.jankson.*;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Also Mixin's service and global property service (see META-INF/services). */
public class Launcher extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static final ClassLoader PARENT = Launcher.class.getClassLoader();

	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

	private static IMixinTransformer transformer;

	/** Defines net.minecraft.* itself, through the mixin transformer. */
	private static final ClassLoader GAME = new ClassLoader(PARENT) {
		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			// Only net.minecraft classes pass through the mixin transformer here; Fabric Loader's
			// Knot class loader transforms mod classes too.
			if (!name.startsWith("net.minecraft.")) {
				return super.loadClass(name, resolve);
			}
			Class<?> loaded = this.findLoadedClass(name);
			if (loaded == null) {
				byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
				loaded = this.defineClass(name, bytes, 0, bytes.length);
			}
			return loaded;
		}
	};

	public static void main(String[] args) throws Exception {
		JsonObject mod = Jankson.builder().build().load(PARENT.getResourceAsStream("fabric.mod.json"));
		MixinBootstrap.init();
		Mixins.addConfigurations(strings(mod, "mixins"));
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

		// Entrypoints run here before the game class is loaded, whereas Fabric Loader calls them
		// from within the game's own startup.
		for (String name : strings(mod, "entrypoints.main")) {
			((ModInitializer) instance(name)).onInitialize();
		}
		for (String name : strings(mod, "entrypoints.client")) {
			((ClientModInitializer) instance(name)).onInitializeClient();
		}
		// With fabric-api.datagen set, the game never starts here; in Fabric API, data generation
		// runs inside a starting game, which then exits.
		if (System.getProperty("fabric-api.datagen") == null) {
			GAME.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
			return;
		}
		for (String name : strings(mod, "entrypoints.fabric-datagen")) {
			((DataGeneratorEntrypoint) instance(name)).onInitializeDataGenerator(new FabricDataGenerator());
		}
	}

	private static String[] strings(JsonObject json, String path) {
		// Entrypoints are read only as arrays of class names, each created with a no-argument
		// constructor; Fabric Loader also takes objects with an adapter, and Class::member
		// references.
		String[] strings = json.recursiveGet(String[].class, path);
		return strings == null ? new String[0] : strings;
	}

	private static Object instance(String name) throws ReflectiveOperationException {
		return Class.forName(name, true, GAME).getDeclaredConstructor().newInstance();
	}

	private static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	@Override
	public String getName() {
		return "Launcher";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) {
			transformer = factory.createTransformer();
		}
		super.offer(internal);
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(this.getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return PARENT.getResourceAsStream(name);
	}

	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return Class.forName(name, true, GAME);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, GAME);
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, PARENT);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException {
		return this.getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
		return this.getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
		var node = new ClassNode();
		new ClassReader(bytes(name)).accept(node, readerFlags);
		return node;
	}

	private record Key(String name) implements IPropertyKey {
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	public <T> T getProperty(IPropertyKey key) {
		return (T) PROPERTIES.get(key);
	}

	@Override
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) PROPERTIES.getOrDefault(key, defaultValue);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		PROPERTIES.put(key, value);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return Objects.toString(PROPERTIES.get(key), defaultValue);
	}
}

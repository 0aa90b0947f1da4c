// Stand-in for the NeoForge loader and the game: loads the mod from the class path, lets a player use its items, and prints what happened.
package host;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class Game {

    public static final IEventBus mod_bus = BusBuilder.builder().build();
    public static final IEventBus game_bus = BusBuilder.builder().build();
    public static final Map<String, String> language = new HashMap<>();
    public static final List<IModPlugin> jei_plugins = new ArrayList<>();
    public static CreativeModeTab tab;
    public static Level level;
    public static ServerPlayer player;

    // ── Loading, as NeoForge does ────────────────────────────────────────────

    public static void load(boolean addictives) throws Exception {
        URL mods_toml = Game.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        String toml = new String(mods_toml.openStream().readAllBytes());
        String modid = value(toml, "modId");
        Set<String> mods = new HashSet<>(Set.of(modid));
        if (addictives) {
            mods.add("addictives");
            DeferredRegister.Items addictives_items = DeferredRegister.createItems("addictives");
            addictives_items.register("syringe", () -> new Item(new Item.Properties().stacksTo(16)));
            addictives_items.register(mod_bus);
        }
        ModList.set(new ModList(mods));
        MixinHost.apply(value(toml, "config"));

        // The mod's classes, found by their annotations without loading the others
        List<Class<?>> annotated = new ArrayList<>();
        Path root = Path.of(mods_toml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                List<String> descriptors = new ArrayList<>();
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        descriptors.add(descriptor);
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
                if (descriptors.stream().anyMatch(d -> d.startsWith("Lnet/neoforged/fml/common/") || d.equals("Lmezz/jei/api/JeiPlugin;"))) {
                    annotated.add(Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", "")));
                }
            }
        }

        for (Class<?> cls : annotated) {
            Mod mod = cls.getAnnotation(Mod.class);
            // Only a public constructor taking exactly an IEventBus is used; NeoForge also accepts
            // mod constructors that take the ModContainer or the Dist, and such a constructor
            // fails here with NoSuchMethodException.
            if (mod != null && mod.value().equals(modid)) cls.getConstructor(IEventBus.class).newInstance(mod_bus);
        }
        for (Class<?> cls : annotated) {
            EventBusSubscriber subscriber = cls.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? mod_bus : game_bus).register(cls);
            }
        }

        // Only these six registries get a RegisterEvent, in this order, while NeoForge posts one
        // for every registry, so anything the mod registers in another registry never gets
        // registered here.
        for (ResourceKey<? extends Registry<?>> key : List.of(NeoForgeRegistries.FLUID_TYPES.key(), Registries.FLUID,
                Registries.MOB_EFFECT, Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB)) {
            mod_bus.post(new RegisterEvent(key));
        }
        mod_bus.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
        mod_bus.post(new RegisterPayloadHandlersEvent());
        mod_bus.post(new RegisterClientExtensionsEvent());

        JsonElement lang = new JsonParser().parse(new InputStreamReader(
                Game.class.getClassLoader().getResourceAsStream("assets/" + modid + "/lang/en_us.json")));
        lang.getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
        Registry<CreativeModeTab> tabs = Registry.of(Registries.CREATIVE_MODE_TAB);
        tab = tabs.get(tabs.keySet().iterator().next());

        for (Class<?> cls : annotated) {
            if (cls.isAnnotationPresent(JeiPlugin.class)) {
                IModPlugin plugin = (IModPlugin) cls.getConstructor().newInstance();
                // The plugins get registrations with no methods, so nothing they would register
                // through JEI's real registration methods is kept.
                plugin.registerCategories(new IRecipeCategoryRegistration() {});
                plugin.registerRecipes(new IRecipeRegistration() {});
                jei_plugins.add(plugin);
            }
        }
        spawn();
    }

    private static String value(String toml, String key) {
        // A regular expression, not a TOML parser: the first key = "..." in file order wins,
        // whatever table it sits in.
        Matcher matcher = Pattern.compile(key + "\\s*=\\s*\"([^\"]+)\"").matcher(toml);
        if (!matcher.find()) throw new IllegalStateException("neoforge.mods.toml has no " + key);
        return matcher.group(1);
    }

    // ── Playing ──────────────────────────────────────────────────────────────

    /** A new player in a new server level. */
    public static void spawn() {
        level = new Level(false);
        player = new ServerPlayer(level);
    }

    /** An item by id; a bare id is the mod's. */
    public static Item item(String id) {
        String[] parts = id.contains(":") ? id.split(":") : new String[] { "renleza", id };
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(parts[0], parts[1]));
        if (item == null) throw new IllegalArgumentException("No item " + id);
        return item;
    }

    /** Holds the items (a full stack of each, kept while the same item stays in that hand) and right-clicks the main one. */
    public static void use(String main_hand, String offhand) {
        hold(InteractionHand.MAIN_HAND, main_hand);
        hold(InteractionHand.OFF_HAND, offhand);
        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        if (player.getCooldowns().isOnCooldown(stack.getItem())) return;
        if (game_bus.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)).isCanceled()) return;
        // The stack returned by use is dropped, while the game puts it back in the hand when it
        // changed; the ticks of an item use then pass at once, until the use finishes.
        stack.getItem().use(level, player, InteractionHand.MAIN_HAND);
        while (player.isUsingItem()) tick(1);
    }

    private static void hold(InteractionHand hand, String id) {
        if (id == null) {
            player.setItemInHand(hand, ItemStack.EMPTY);
            return;
        }
        Item item = item(id);
        ItemStack held = player.getItemInHand(hand);
        if (held.isEmpty() || held.getItem() != item) player.setItemInHand(hand, new ItemStack(item, item.getDefaultMaxStackSize()));
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tickTime();
            player.tick();
            game_bus.post(new PlayerTickEvent.Post(player));
        }
    }

    // ── What a player sees ───────────────────────────────────────────────────

    public static String text(String key) {
        return language.getOrDefault(key, key);
    }

    public static String text(Component component) {
        return text(component.getString());
    }

    public static String name(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return stack.isEmpty() ? "nothing" : text("item." + id.namespace() + "." + id.path()) + " (" + id + ")";
    }

    public static String describe(MobEffectInstance effect) {
        ResourceLocation id = Registry.of(Registries.MOB_EFFECT).getKey(effect.getEffect().value());
        return text("effect." + id.namespace() + "." + id.path()) + " " + effect.getDuration() + " ticks, level " + (effect.getAmplifier() + 1);
    }

    private static String hand(InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (stack.isEmpty()) return "nothing";
        return name(stack) + " x" + stack.getCount() + (player.getCooldowns().isOnCooldown(stack.getItem()) ? ", on cooldown" : "");
    }

    public static void status() {
        System.out.println("  game time " + level.getGameTime() + "; main hand " + hand(InteractionHand.MAIN_HAND)
                + "; offhand " + hand(InteractionHand.OFF_HAND));
        player.getActiveEffects().forEach(effect -> System.out.println("  effect: " + describe(effect)));
        System.out.println("  player data: " + player.getPersistentData());
        float[] scales = Client.drawModel(player);
        System.out.printf("  model: body %.3f, leg %.3f, head %.3f%n", scales[0], scales[1], scales[2]);
        Client.drawEffectIcons(player).forEach(icon -> System.out.println("  icon: " + icon));
        player.messages.forEach(message -> System.out.println("  action bar: " + text(message)));
        player.messages.clear();
    }

    /**
     * Arguments, in order: "addictives" (first: Create: Addictives is present), an item to right-click
     * ("oxandrolone_tablet"), a main-hand item with an offhand one ("syringe+bpc157_vial",
     * "addictives:syringe+bpc157_vial"), or a number of ticks to pass.
     */
    public static void main(String[] args) throws Exception {
        boolean addictives = args.length > 0 && args[0].equals("addictives");
        load(addictives);
        System.out.println("Loaded: " + ModList.get().mods());
        System.out.println("Creative tab \"" + text(tab.getDisplayName()) + "\", icon " + name(tab.getIconItem()));
        tab.getDisplayItems().forEach(stack -> System.out.println("  " + name(stack)));
        Client.describeFluids().forEach(fluid -> System.out.println("Fluid " + fluid));
        jei_plugins.forEach(plugin -> System.out.println("JEI plugin " + plugin.getPluginUid()));
        for (String arg : List.of(args).subList(addictives ? 1 : 0, args.length)) {
            if (arg.matches("\\d+")) {
                System.out.println("> " + arg + " ticks pass");
                tick(Integer.parseInt(arg));
            } else {
                String[] hands = arg.split("\\+");
                System.out.println("> right-click " + arg);
                use(hands[0], hands.length > 1 ? hands[1] : null);
            }
            status();
        }
    }
}

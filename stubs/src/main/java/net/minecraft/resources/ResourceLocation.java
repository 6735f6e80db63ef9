// Stand-in for ResourceLocation.
package net.minecraft.resources;

public final class ResourceLocation {
  String namespace, path;

  private ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }

  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
    ResourceLocation id = tryBuild(namespace, path);
    // This and parse throw IllegalArgumentException where Minecraft throws
    // ResourceLocationException.
    if (id == null) throw new IllegalArgumentException("Invalid id: " + namespace + ":" + path);
    return id;
  }

  public static ResourceLocation withDefaultNamespace(String path) { return fromNamespaceAndPath("minecraft", path); }

  public static ResourceLocation parse(String id) {
    ResourceLocation parsed = tryParse(id);
    if (parsed == null) throw new IllegalArgumentException("Invalid id: " + id);
    return parsed;
  }

  public static ResourceLocation tryParse(String id) {
    int colon = id.indexOf(':');
    return colon < 0 ? tryBuild("minecraft", id) : tryBuild(colon == 0 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
  }

  private static ResourceLocation tryBuild(String namespace, String path) {
    return namespace.matches("[a-z0-9_.-]*") && path.matches("[a-z0-9_./-]*") ? new ResourceLocation(namespace, path) : null;
  }

  public String getNamespace() { return namespace; }
  public String getPath() { return path; }
  public String toString() { return namespace + ":" + path; }
  public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }
  public int hashCode() { return toString().hashCode(); }
}

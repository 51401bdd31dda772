#!/bin/bash
# Compiles the app's resources with Debian's aapt, as the Maven build's generate-sources step.
#
# In:  src/main/res, src/main/AndroidManifest.xml, src/main/assets (if any), and the unpacked
#      AARs at target/aar/<name>/ (res/, R.txt, AndroidManifest.xml), or AAR_DIR.
# Out: target/generated-sources/r/**/R.java   R of nz.co.fenrevel.fenrevel, made by aapt, and one R
#                                            for every other package that the code or a library
#                                            names; their nested classes extend the main ones, so
#                                            each id exists once and every package reads the same.
#      target/resources.ap_                   the compiled resource table and manifest
#      target/R.txt                           the symbol list aapt wrote
#      target/generated-test-resources/com/android/tools/test_config.properties
#                                            tells Robolectric where the above are
# Needs: aapt and /usr/share/android-framework-res/framework-res.apk (Debian packages aapt and
#        android-framework-res).
set -euo pipefail

ROOT=$(pwd)
AAR_DIR=${AAR_DIR:-$ROOT/target/aar}
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
MAIN_PKG=nz.co.fenrevel.fenrevel
WORK=$ROOT/target/res-work
GEN=$ROOT/target/generated-sources/r
TESTCFG=$ROOT/target/generated-test-resources/com/android/tools

command -v aapt >/dev/null || { echo "resources.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "resources.sh: $FRAMEWORK not found (apt-get install android-framework-res)" >&2; exit 1; }
[ -d src/main/res ] || { echo "resources.sh: run from the repository root" >&2; exit 1; }

rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/libres" "$WORK/gen" "$GEN" "$TESTCFG"

# ---- 1. library resources, made readable for aapt 1 --------------------------------------------
# The AARs were built by aapt2 for newer platforms. Their copies get: <macro> values written in
# place, <id name> as <item type="id">, no format on redefined android: attrs, no duplicate attrs in
# one declare-styleable, number/percent <dimen>s as typed items, forward @id refs as @+id, and no
# -v30+ folders (the framework here is API 29). android:lStar (API 31) is read through an app attr
# of the same R name (ColorStateListItem_android_lStar). The com.android.support AARs are left out:
# their resources repeat androidx's under clashing formats.
LIB_S=()
if [ -d "$AAR_DIR" ]; then
  for d in "$AAR_DIR"/*/; do
    n=$(basename "$d")
    case "$n" in *com.android.support*|*android.arch.*) continue ;; esac
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    out="$WORK/libres/$n"
    cp -r "$d/res" "$out"
    find "$out" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    macros="$WORK/$n.macros.sed"
    : > "$macros"
    if grep -rqs '<macro ' "$out"/values*/; then
      grep -rhs '<macro ' "$out"/values*/ \
        | sed -E 's#^\s*<macro name="([^"]+)">(.*)</macro>\s*$#\1\t\2#' \
        | awk -F'\t' '{v=$2; gsub(/[\\|&]/,"\\\\&",v); printf "s|@macro/%s([^A-Za-z0-9_]\|$)|%s\\1|g\n", $1, v}' > "$macros"
    fi
    find "$out" -name '*.xml' -exec sed -i -E -f "$macros" \
      -e '/<macro /d' \
      -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      -e 's#<dimen name="([^"]*)">\s*(-?[0-9.]+)\s*</dimen>#<item name="\1" type="dimen" format="float">\2</item>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # one attr once per declare-styleable
    for v in "$out"/values*/*.xml; do
      [ -f "$v" ] || continue
      awk '/<declare-styleable/ {delete seen}
           /^[ \t]*<attr name="[^"]*"[^>]*\/>[ \t]*$/ && inside { k=$0; sub(/.*<attr name="/,"",k); sub(/".*/,"",k); if (k in seen) next; seen[k]=1 }
           /<declare-styleable/ {inside=1} /<\/declare-styleable>/ {inside=0} {print}' "$v" > "$v.tmp" && mv "$v.tmp" "$v"
    done
    find "$out" -path '*/values*' -prune -o -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    rm -f "$macros"
    LIB_S+=(-S "$out")
  done
else
  echo "resources.sh: warning: no $AAR_DIR, compiling without library resources" >&2
fi

# ---- 2. aapt ------------------------------------------------------------------------------------
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  -S src/main/res "${LIB_S[@]}" "${ASSETS[@]}" \
  -J "$WORK/gen" \
  --output-text-symbols "$WORK" \
  -F "$ROOT/target/resources.ap_" 2> "$WORK/aapt.log" || { grep -v 'nothing matches overlay file' "$WORK/aapt.log" >&2; exit 1; }
cp "$WORK/R.txt" "$ROOT/target/R.txt"

MAIN_DIR=$GEN/${MAIN_PKG//.//}
mkdir -p "$MAIN_DIR"
# nested classes left open, so the other packages' R classes can extend them
sed -E 's/^(    public static) final (class [A-Za-z_]+ \{)/\1 \2/' "$WORK/gen/${MAIN_PKG//.//}/R.java" > "$MAIN_DIR/R.java"
TYPES=$(sed -nE 's/^    public static class ([A-Za-z_]+) \{.*/\1/p' "$MAIN_DIR/R.java")

# ---- 3. every other package that has or names an R ----------------------------------------------
{
  # library packages (their classes.jar read their R at run time)
  if [ -d "$AAR_DIR" ]; then
    for d in "$AAR_DIR"/*/; do
      [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
      sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1
    done
  fi
  # the given R$<type> files' packages
  find src/main/java -name 'R$*.java' -printf '%h\n' | sed 's#^src/main/java/##; s#/#.#g'
  # packages whose R the code imports or names in full, and files that use their own package's R
  find src/main/java \( -name '*.kt' -o -name '*.java' \) ! -name 'R$*' -print0 | xargs -0 awk '
    function flush() { if (uses && !imported && pkg != "") print pkg; uses = 0; imported = 0; pkg = "" }
    FNR == 1 { flush() }
    /^[ \t]*package[ \t]/ { p = $2; sub(/;.*/, "", p); pkg = p }
    /^[ \t]*import[ \t]+[a-z_][a-z0-9_]*(\.[a-z_][a-z0-9_]*)*\.R([.$][a-z]+)?[ \t;]*$/ {
      q = $2; sub(/;.*/, "", q); sub(/\.R([.$][a-z]+)?$/, "", q); print q; imported = 1 }
    /^[ \t]*import[ \t]+[a-z_][a-z0-9_]*(\.[a-z_][a-z0-9_]*)*\.R[ \t]+as[ \t]/ {
      q = $2; sub(/\.R$/, "", q); print q }
    /(^|[^A-Za-z0-9_.$])R[.$](anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|transition|xml)[ \t]*\./ { uses = 1 }
    {
      line = $0
      while (match(line, /[a-z_][a-z0-9_]*(\.[a-z_][a-z0-9_]*)+\.R\.(anim|array|attr|bool|color|dimen|drawable|font|id|integer|layout|menu|mipmap|plurals|raw|string|style|styleable|xml)\./)) {
        q = substr(line, RSTART, RLENGTH); sub(/\.R\.[a-z]+\.$/, "", q)
        if (q !~ /^android(\.|$)/) print q
        line = substr(line, RSTART + RLENGTH)
      }
    }
    END { flush() }'
} | { grep -vxE "android|${MAIN_PKG//./\\.}" || true; } | sort -u > "$WORK/packages.txt"

n=0
while read -r pkg; do
  [ -n "$pkg" ] || continue
  dir=$GEN/${pkg//.//}
  mkdir -p "$dir"
  {
    echo "/* Written by build/resources.sh: the ids of $MAIN_PKG.R, under this package's name. */"
    echo "package $pkg;"
    echo
    echo "public final class R {"
    echo "    private R() {}"
    for t in $TYPES; do
      echo "    public static final class $t extends $MAIN_PKG.R.$t { private $t() {} }"
    done
    echo "}"
  } > "$dir/R.java"
  n=$((n + 1))
done < "$WORK/packages.txt"

# ---- 4. Robolectric's build-system properties ---------------------------------------------------
cat > "$TESTCFG/test_config.properties" <<EOF
android_resource_apk=$ROOT/target/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=$MAIN_PKG
EOF

echo "resources.sh: R for $MAIN_PKG and $n more packages; $(grep -c '' "$WORK/R.txt") symbols; target/resources.ap_ $(stat -c %s target/resources.ap_) bytes"

#!/usr/bin/env bash
# Android resources without the Android SDK: unpack the AARs Maven resolved, then run Debian's
# aapt (aapt 1) once to write R.java for the app package and for every library package that has
# resources, and to build the resource apk Robolectric loads (binary resources mode).
#
# Called by exec-maven-plugin in generate-sources; everything comes in through the environment:
#   FRAMEWORK_RES  framework-res.apk to link against (Debian android-framework-res, API 29)
#   MANIFEST       the app's AndroidManifest.xml
#   APP_RES        the app's res/ directory
#   APP_ASSETS     the app's assets/ directory (may be missing)
#   APP_PACKAGE    the app's package (R class package)
#   LOCAL_REPO     the Maven local repository (to name the unpacked AARs groupId_artifactId)
#   AAR_ORDER      file holding the main AARs, ':'-separated, in Maven's resolution order
#   TEST_AAR_ORDER same for the AARs only tests use (unpacked, not linked)
#   AAR_DIR        where to unpack main AARs      (one directory per AAR)
#   TEST_AAR_DIR   where to unpack test-only AARs (one directory per AAR)
#   R_DIR          where R.java files go (a generated source root); R.txt goes beside RES_APK
#   RES_APK        the resource apk to write
#   MAX_RES_API    optional: drop AAR res/*-vNN directories with NN above it (see strip_res_above)
#   FRAMEWORK_STUB auto (default) or off; see build_framework_stub
#   ANDROID_ALL    the android-all jar of the SDK the tests run on (ids for the framework stub)
set -euo pipefail

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

# AAR resources are written for aapt2; rewrite the few forms aapt 1 rejects, in place (the
# copies under target/ only):
#  - <id name="x"/> in values           -> <item type="id" name="x"/>  ("Found tag id where item is expected")
#  - <attr name="android:x" format=".."> in a declare-styleable: drop format
#                                        ("Attribute "android:x" has already been defined")
#  - <macro> definitions and @macro/x references: inlined (inline_macros)
#  - <dimen name="x">30%</dimen>         -> <item name="x" type="dimen" format="fraction">30%</item>
#                                        ("Fraction types not allowed")
#  - @id/x used before the @+id/x that defines it (aapt2 allows forward references) in layouts
#    and other XML files: use @+id/x      ("No resource found that matches the given name")
aapt1_compat() {
  inline_macros "$1"
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
    s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
    s{<dimen(\s+name="[^"]*")\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item$1 type="dimen" format="fraction">$2</item>}g;
    s{(<attr\b[^>]*>)}{ my $t = $1; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t }ge;
  '
}

# <macro name="x">value</macro> (aapt2 only, e.g. material >= 1.10): drop the definitions and write
# the value wherever @macro/x is used in the same AAR ("Found tag macro where item is expected").
inline_macros() {
  grep -rlq '<macro' "$1" 2>/dev/null || return 0
  find "$1" -name '*.xml' -print0 | xargs -0 perl -0 -e '
    my (%m, %text);
    for my $f (@ARGV) { local $/; open my $h, "<", $f or die; $text{$f} = <$h>; close $h;
      while ($text{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
    for (1 .. 5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge } }
    for my $f (@ARGV) { my $t = $text{$f};
      $t =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\s*\n?}{}gs;
      $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;
      if ($t ne $text{$f}) { open my $h, ">", $f or die; print $h $t; close $h } }'
}

# Optional (MAX_RES_API=29): drop an AAR's res/*-vNN directories with NN above the framework we
# link against. Such resources (e.g. material >= 1.6 values-v31: @android:color/system_neutral1_*)
# cannot link against API 29; without them the SDK 35 runtime falls back to the lower variants.
strip_res_above() {
  local res=$1 max=$2 d api
  for d in "$res"/*-v[0-9]*; do
    [ -d "$d" ] || continue
    api=$(basename "$d" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$api" ] && [ "$api" -gt "$max" ]; then rm -rf "$d"; fi
  done
}

# unpack_aars ORDER_FILE DEST_DIR -> prints the unpacked directories, in order
unpack_aars() {
  local order_file=$1 dest=$2 aar rel dir stamp
  mkdir -p "$dest"
  [ -s "$order_file" ] || return 0
  { tr ":" "\n" < "$order_file"; echo; } | while IFS= read -r aar; do
    [ -n "$aar" ] || continue
    rel=${aar#"$LOCAL_REPO"/}                       # androidx/core/core/1.6.0/core-1.6.0.aar
    rel=$(dirname "$(dirname "$(dirname "$rel")")")  # androidx/core
    dir="$dest/${rel//\//.}_$(basename "$aar" .aar)" # androidx.core_core-1.6.0
    stamp="$dir/.unpacked"
    if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      [ -d "$dir/res" ] && aapt1_compat "$dir/res"
      [ -d "$dir/res" ] && [ -n "${MAX_RES_API:-}" ] && strip_res_above "$dir/res" "$MAX_RES_API"
      touch "$stamp"
    fi
    echo "$dir"
  done
}

mapfile -t AARS < <(unpack_aars "$AAR_ORDER" "$AAR_DIR")
unpack_aars "${TEST_AAR_ORDER:-/dev/null}" "${TEST_AAR_DIR:-$AAR_DIR-test}" >/dev/null

# The pom unzips every classes.jar into target/classes. Kotlin finds top-level functions through
# META-INF/*.kotlin_module: two AARs with the same module file name would hide one of them.
dups=$(for dir in "${AARS[@]}"; do
         [ -f "$dir/classes.jar" ] && unzip -Z1 "$dir/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true
       done | sort | uniq -d)
if [ -n "$dups" ]; then
  echo "warning: AARs share these Kotlin module files (one will overwrite the other): $dups" >&2
fi

# Newer AARs use framework resources that API 29's framework-res lacks: androidx.core >= 1.7
# declares android:lStar (API 31) in a styleable, material >= 1.6 uses @android:color/system_*
# (API 31, 34) in values-v31/-v34. aapt accepts a second -I package named "android" (id 0x01):
# build one holding just the missing resources, at the ids the SDK the tests run on gives them
# (read from android-all's android.R$<type>), so the compiled resources carry the ids
# Robolectric's framework has (the stub's dummy values are never used at run time). aapt then
# warns "ResTable_typeSpec entry count inconsistent"; those warnings are filtered out below.
# FRAMEWORK_STUB=off disables it.
build_framework_stub() {   # build_framework_stub OUT.apk RES_DIR... ; returns 1 if nothing is missing
  local out=$1; shift
  local work; work="$(dirname "$out")/framework-stub"
  rm -rf "$work"; mkdir -p "$work/res/values"
  aapt dump resources "$FRAMEWORK_RES" \
    | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' | sort -u > "$work/have.txt"
  find "$@" -name '*.xml' -print0 \
    | xargs -0 grep -hoE '@android:[a-z]+/[A-Za-z0-9_.]+|\?android:(attr/)?[A-Za-z0-9_]+|android:[A-Za-z][A-Za-z0-9_]*' \
    | sed -E 's#^@android:##; s#^\?android:attr/#attr/#; s#^\?android:#attr/#; s#^android:#attr/#' \
    | sort -u > "$work/want.txt"
  comm -13 "$work/have.txt" "$work/want.txt" > "$work/missing.txt"
  [ -s "$work/missing.txt" ] || return 1
  local type name field id consts values="" public="" n=0
  for type in $(cut -d/ -f1 "$work/missing.txt" | sort -u); do
    consts=$(javap -constants -cp "$ANDROID_ALL" "android.R\$$type" 2>/dev/null) || continue
    while IFS= read -r name; do
      field=${name//./_}
      id=$(printf '%s\n' "$consts" | sed -n "s/.* int $field = \([0-9-]*\);/\1/p")
      [ -n "$id" ] || continue        # not an android resource of this SDK either: let aapt say so
      case $type in
        attr)     values+="  <attr name=\"$name\"/>"$'\n' ;;
        color|drawable) values+="  <item type=\"$type\" name=\"$name\">#00000000</item>"$'\n' ;;
        dimen)    values+="  <dimen name=\"$name\">0dp</dimen>"$'\n' ;;
        string)   values+="  <string name=\"$name\">-</string>"$'\n' ;;
        style)    values+="  <style name=\"$name\"/>"$'\n' ;;
        integer)  values+="  <integer name=\"$name\">0</integer>"$'\n' ;;
        bool)     values+="  <bool name=\"$name\">false</bool>"$'\n' ;;
        id)       values+="  <item type=\"id\" name=\"$name\"/>"$'\n' ;;
        *)        continue ;;
      esac
      public+=$(printf '  <public type="%s" name="%s" id="0x%08x"/>' "$type" "$name" $((id & 0xffffffff)))$'\n'
      n=$((n + 1))
    done < <(sed -n "s#^$type/##p" "$work/missing.txt")
  done
  [ "$n" -gt 0 ] || return 1
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$work/AndroidManifest.xml"
  printf '<resources>\n%s</resources>\n' "$values" > "$work/res/values/values.xml"
  printf '<resources>\n%s</resources>\n' "$public" > "$work/res/values/public.xml"
  echo "framework stub: $n resources newer than $(basename "$FRAMEWORK_RES") ($work/res/values)" >&2
  aapt package -x -f -M "$work/AndroidManifest.xml" -S "$work/res" -F "$out"
}

# -S order is priority order (leftmost wins): the app, then the AARs in Maven's order
# (direct dependencies before their own dependencies).
args=(package -f -m --auto-add-overlay
      -M "$MANIFEST" -I "$FRAMEWORK_RES"
      -J "$R_DIR" -F "$RES_APK" --output-text-symbols "$(dirname "$RES_APK")"
      -S "$APP_RES")
resdirs=("$APP_RES")
for dir in "${AARS[@]}"; do [ -d "$dir/res" ] && resdirs+=("$dir/res"); done
if [ "${FRAMEWORK_STUB:-auto}" != off ]; then
  stub="$(dirname "$RES_APK")/framework-stub.apk"
  rm -f "$stub"
  if build_framework_stub "$stub" "${resdirs[@]}"; then args+=(-I "$stub"); fi
fi
libs=()   # "package<TAB>R.txt" of every library whose code has R references
for dir in "${AARS[@]}"; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -s "$dir/R.txt" ]; then
    libs+=("$pkg"$'\t'"$dir/R.txt")
  fi
done
if [ -d "${APP_ASSETS:-}" ]; then
  args+=(-A "$APP_ASSETS")
fi

rm -rf "$R_DIR"; mkdir -p "$R_DIR" "$(dirname "$RES_APK")"
echo "aapt ${args[*]}" > "$(dirname "$RES_APK")/aapt-command.txt"
# (the framework stub makes aapt print harmless "entry count inconsistent", "beyond type
# entryCount" and "Package not found for resource #01..." warnings: dropped)
aapt "${args[@]}" 2> >(grep -v -E 'ResTable_typeSpec entry count inconsistent|is beyond type entryCount|Package not found for resource #01' >&2)
APP_RTXT="$(dirname "$RES_APK")/R.txt"   # every symbol with its final id (--output-text-symbols)

# Library R classes, as the Android Gradle plugin makes them: the symbols the library's own
# R.txt lists, with the app's final ids. (aapt's --extra-packages would give each library every
# symbol of the app: ~2 MB of source per package.)
for entry in "${libs[@]}"; do
  pkg=${entry%%$'\t'*}; rtxt=${entry#*$'\t'}
  out="$R_DIR/${pkg//.//}/R.java"
  [ -f "$out" ] && continue   # two AARs, one package: first wins
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v lib="$rtxt" '
    FNR == NR {                                  # the app R.txt
      v = $0
      if ($1 == "int[]") { sub(/^[^{]*/, "", v) } else { v = $4 }
      val[$2 " " $3] = v; next
    }
    {
      key = $2 " " $3
      if (!(key in val)) { missing++; next }
      t = $2
      if (!(t in seen)) { seen[t] = 1; order[++n] = t }
      body[t] = body[t] sprintf("    public static final %s %s = %s;\n", $1, $3, val[key])
    }
    END {
      printf "/* Generated by scripts/aapt.sh from %s */\npackage %s;\n\npublic final class R {\n  private R() {}\n", lib, pkg
      for (i = 1; i <= n; i++) {
        t = order[i]
        printf "  public static final class %s {\n    private %s() {}\n%s  }\n", t, t, body[t]
      }
      print "}"
      if (missing) printf "warning: %d symbols of %s (%s) are not in the linked resources\n", missing, lib, pkg > "/dev/stderr"
    }' "$APP_RTXT" "$rtxt" > "$out"
done

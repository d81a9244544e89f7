#!/bin/bash
# tools/android-res.sh <basedir> <build dir>; needs: apt-get install aapt android-framework-res
set -euo pipefail
base=$1; t=$2
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "android-res.sh: run 'apt-get install aapt android-framework-res' first" >&2; exit 1
fi
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=(-S "$base/src/main/res"); pkgs=()
for a in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do        # AAR classes go straight into target/classes
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then                           # this library's code uses its own R class
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# AARs are made for aapt2; Debian's aapt is aapt1 and links against API 29:
#  <id name="x"/> -> <item type="id" .../>; no format= on android: attrs; android: attrs newer than
#  API 29 (lStar) become local attrs "android_X", so R.styleable.Foo_android_X still exists.
mapfile -t values < <(find "$t/aar" -path '*/res/values*' -name '*.xml')
if [ ${#values[@]} -gt 0 ]; then
  known=$(aapt dump resources "$fw" | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p')
  newer=$(grep -ohE '<attr name="android:[A-Za-z0-9_]+"' "${values[@]}" | sed 's/.*android://; s/"//' \
          | sort -u | grep -vxF "$known" || true)
  script=(-e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
          -e '/name="android:/ s# format="[^"]*"##')
  for x in $newer; do
    script+=(-e "s#<attr name=\"android:$x\"[[:space:]]*/>#<attr name=\"android_$x\" format=\"reference|string|color|dimension|boolean|integer|float\"/>#")
  done
  sed -i -E "${script[@]}" "${values[@]}"
fi
# resource folders for API levels above 29 name framework resources that API 29's framework-res lacks
find "$t/aar" -path '*/res/*' -maxdepth 3 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
# aapt1 wants an id declared before a layout points at it: let AAR layouts declare the ids they name
find "$t/aar" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
# aapt1 has no <macro> (Material 1.12): put each macro's value where @macro/name stands, drop the macros;
# a percentage dimen (aapt2 only) becomes a fraction.
python3 - "$t/aar" <<'PY'
import glob, os, re, sys
for res in glob.glob(os.path.join(sys.argv[1], '*', 'res')):
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    macros = {}
    for f in files:
        if '/values' in f:
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    pct = set()
    for f in files:
        if '/values' in f:
            s = open(f, encoding='utf-8').read()
            n = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', lambda m: pct.add(m.group(1)) or '<item type="fraction" name="%s">%s</item>' % m.groups(), s)
            if n != s:
                open(f, 'w', encoding='utf-8').write(n)
    ref = re.compile(r'@macro/([A-Za-z0-9_]+)')
    for f in files:
        s = open(f, encoding='utf-8').read()
        n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        while ref.search(n):
            n = ref.sub(lambda m: macros[m.group(1)], n)
        for d in pct:
            n = n.replace('@dimen/' + d + '<', '@fraction/' + d + '<').replace('@dimen/' + d + '"', '@fraction/' + d + '"')
        if n != s:
            open(f, 'w', encoding='utf-8').write(n)
PY
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$manifest" "${res[@]}" "${assets[@]}" -I "$fw" \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$t/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
PROPS

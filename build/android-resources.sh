#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar: their classes go onto the class path
# (target/classes), their resources and manifests to aapt. aapt (Debian's, v1) then packages the
# app's and the libraries' resources into target/resources.apk, which Robolectric reads, and
# generates R for the app, each feature package and each library package.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
work="$target/aar-unpacked"
mkdir -p "$work" "$target/classes" "$target/generated-sources/r"

packages="co.belvirex.app.search:co.belvirex.app.collection:co.belvirex.app.collectionlist"
packages="$packages:co.belvirex.app.productdetails:co.belvirex.app.wishlists:co.belvirex.app.main"
packages="$packages:co.belvirex.app.checkout:co.belvirex.app.loyalty:co.belvirex.app.storeLocator"
packages="$packages:co.belvirex.app.subscriptions:co.belvirex.app.address:co.belvirex.app.notifications"
packages="$packages:co.belvirex.app.cart:co.belvirex.commonui"
resdirs=()
for aar in "$target"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$work/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$target/classes"
    for lib in "$dir"/libs/*.jar; do
      [ -f "$lib" ] && unzip -qq -o "$lib" -d "$target/classes"
    done
    if [ -d "$dir/res" ]; then
      # AAR resources are made for aapt2; these three edits make aapt v1 accept them.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  package="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  packages="$packages:$package"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
  fi
done

# This aapt has no navigation resource type: navigation graphs go in as xml resources, and R gets
# a navigation class that names them (NavInflater reads any XML resource).
res="$target/res-staged"
rm -rf "$res" && cp -r "$base/src/main/res" "$res"
navigation=()
if [ -d "$res/navigation" ]; then
  mkdir -p "$res/xml"
  for graph in "$res"/navigation/*.xml; do
    navigation+=("$(basename "$graph" .xml)")
    mv "$graph" "$res/xml/"
  done
  rmdir "$res/navigation"
fi

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$res" "${resdirs[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.apk" \
  --extra-packages "$packages"

if [ ${#navigation[@]} -gt 0 ]; then
  fields=""
  for graph in "${navigation[@]}"; do
    fields="$fields        public static final int $graph = R.xml.$graph;\n"
  done
  find "$target/generated-sources/r" -name R.java -exec grep -l "class xml" {} + | while read -r r; do
    sed -i "0,/^    public static final class xml {/s//    public static final class navigation {\n$fields    }\n    public static final class xml {/" "$r"
  done
fi

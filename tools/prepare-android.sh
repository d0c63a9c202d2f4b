#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AARs' classes, makes R and the
# resource package with Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
target="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
classes="$target/classes"; testclasses="$target/test-aar-classes"; work="$target/aar"
mkdir -p "$classes" "$testclasses" "$work" "$target/test-classes/com/android/tools"

unpack() { # aar, destination of its classes
  local aar="$1" dest="$2" name dir
  name="$(basename "$aar" .aar)"; dir="$work/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; (cd "$dir" && unzip -qo "$aar")
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$dest" && unzip -qo "$jar")
  done
  return 0
}

runtime="$(cat "$target/aar-runtime.txt" 2>/dev/null || true)"
res_args=(); packages=()
IFS=':' read -r -a runtime_aars <<< "$runtime"
for aar in "${runtime_aars[@]}"; do
  [ -n "$aar" ] || continue
  unpack "$aar" "$classes"
  dir="$work/$(basename "$aar" .aar)"
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$dir/.rewritten" ]; then
      # aapt2-built resources, rewritten into what aapt 1 reads
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' {} +
      find "$dir/res" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -name '*.xml' \
        -exec sed -i 's|"@id/|"@+id/|g' {} +
      touch "$dir/.rewritten"
    fi
    res_args+=(-S "$dir/res")
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

test_aars="$(cat "$target/aar-test.txt" 2>/dev/null || true)"
IFS=':' read -r -a test_list <<< "$test_aars"
for aar in "${test_list[@]}"; do
  [ -n "$aar" ] || continue
  case ":$runtime:" in *":$aar:"*) continue;; esac
  unpack "$aar" "$testclasses"
done

gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn -d "$classes" @"$target/r-sources.txt"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"

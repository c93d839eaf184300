#!/usr/bin/env bash
# Before compiling: copies the app's sources less the exclusion list to target/app-src, runs Debian's aapt over
# the app's res and the libraries' res (unpacked by the libs module) to make R for ai.pomelo.fruit, com.garvaria
# and the libraries' packages, plus the resources file and config that Robolectric loads.
set -euo pipefail
src="$1"; target="$2"; libsjar="$3"; framework="$4"; shift 4
libs_target="$(cd "$(dirname "$0")/../libs/target" && pwd)"
rm -rf "$target/app-src" "$target/generated-sources/r"
mkdir -p "$target/app-src" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
cp -r "$src/main/java/." "$target/app-src/"
for f in $*; do rm -f "$target/app-src/$f"; done
res_args=()
for d in "$libs_target"/aar/*/res; do res_args+=(-S "$d"); done
extra="com.garvaria:$(paste -sd: "$libs_target/aar-packages.txt")"
assets=()
[ -d "$src/main/assets" ] && assets=(-A "$src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$src/main/AndroidManifest.xml" -S "$src/main/res" "${res_args[@]}" \
  "${assets[@]}" -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=ai.pomelo.fruit
PROPS

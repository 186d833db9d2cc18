#!/usr/bin/env bash
# Android resource step of the Maven build (bound to generate-sources by exec-maven-plugin).
#   in : target/aar-files/{main,test}/*.aar   (maven-dependency-plugin copy-dependencies, type aar)
#   out: target/classes, target/test-classes      <- classes.jar (+ libs/*.jar) of every AAR
#        target/generated-sources/aapt            <- R.java of the app + R stubs of library packages
#        target/aapt/resources.ap_, R.txt         <- binary resources + compiled manifest (aapt1)
#        target/generated-test-resources/com/android/tools/test_config.properties  (for Robolectric)
# usage: aapt.sh BASEDIR BUILDDIR APP_PACKAGE [FIX_AAR_RES=true]
set -euo pipefail
base=$(cd "$1" && pwd); out=$(mkdir -p "$2" && cd "$2" && pwd); app_pkg=$3; fix=${4:-true}
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "aapt.sh: needs 'apt-get install aapt android-framework-res'" >&2; exit 1; }
aars=$out/aar; gen=$out/generated-sources/aapt; res_out=$out/aapt; cfg=$out/generated-test-resources
# classes unpacked by an earlier run (other AAR versions?) must not linger in target/classes
for scope in main test; do
  dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
  if [ -f "$aars/unpacked-$scope.txt" ]; then (cd "$dest" 2>/dev/null && xargs -d '\n' rm -f < "$aars/unpacked-$scope.txt") || true; fi
done
rm -rf "$aars" "$gen" "$res_out" "$cfg"
mkdir -p "$aars" "$gen" "$res_out" "$cfg/com/android/tools" "$out/classes" "$out/test-classes"

# 1. unpack every AAR; its classes go where javac/kotlinc/surefire already look
for scope in main test; do
  dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
  for f in "$out/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$aars/$scope/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -Z1 "$j" | grep -v '/$' >> "$aars/unpacked-$scope.txt"
      # SmartRefreshLayout's served AARs are built on the old support library: point them at androidx
      if [[ $(basename "$f") == io.github.scwang90.* ]]; then
        rm -rf "$aars/jetify"; unzip -qo "$j" -d "$aars/jetify"; python3 "$base/build/jetify.py" "$aars/jetify"; cp -r "$aars/jetify/." "$dest/"
      else
        unzip -qo "$j" -d "$dest"
      fi
    done
  done
  rm -rf "$dest/module-info.class" "$dest/META-INF/versions"
done

# 2. library res dirs, highest level first (aapt1: left-most -S wins), then the rest by name
prio=(com.google.android.material.material androidx.appcompat.appcompat androidx.constraintlayout.constraintlayout)
libdirs=()
for p in "${prio[@]}"; do [ -d "$aars/main/$p" ] && libdirs+=("$aars/main/$p"); done
for d in "$aars"/main/*; do [[ " ${prio[*]} " == *" $(basename "$d") "* ]] || libdirs+=("$d"); done
S=(-S "$base/src/main/res"); R=(); libpkgs=()
for d in "${libdirs[@]}"; do
  [ -d "$d/res" ] && R+=("$d/res") && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && libpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# packages whose R the code imports though no AAR here brings them (libraries that stand in stubs/)
if [ -f "$base/build/r-packages.txt" ]; then while read -r p; do [ -n "$p" ] && libpkgs+=("$p"); done < "$base/build/r-packages.txt"; fi
if [ "$fix" = true ]; then
  python3 "$base/build/fix_aar_res.py" "$res_out/removed-fw-attrs.json" "${R[@]}"
else
  echo '{}' > "$res_out/removed-fw-attrs.json"
fi

# 3. aapt1: one resource table (package 0x7f) for app + libraries; ids pinned by res/values/public.xml
A=(); [ -d "$base/src/main/assets" ] && A=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${S[@]}" "${A[@]}" \
  -J "$gen" --output-text-symbols "$res_out" -F "$res_out/resources.ap_"

# 4. fix up R (framework attrs newer than API 29, non-final nested classes) + library R stubs
python3 "$base/build/patch_r.py" "$gen/${app_pkg//.//}/R.java" "$res_out/removed-fw-attrs.json" "$gen" "$app_pkg" "${libpkgs[@]}"

# 5. tell Robolectric where the binary resources are (what AGP writes for unit tests)
cat > "$cfg/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$res_out/resources.ap_
android_custom_package=$app_pkg
EOT
echo "aapt.sh: ${#R[@]} library res dirs, R for $app_pkg + ${#libpkgs[@]} library packages"
